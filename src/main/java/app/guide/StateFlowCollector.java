package app.guide;

import android.view.animation.PathInterpolator;

import androidx.datastore.preferences.core.Preferences;

import app.manage.SharedViewModel;
import app.prefs.LanguageMapper;
import app.settings.model.AppSettings;

import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragment;

import f0.w_2;

/**
 * One collector for several flows: id selects the branch and the type that owner and value must
 * have.
 */
public final class StateFlowCollector
        implements q1.g_2
{
  public final int id;
  public final Object owner;

  public StateFlowCollector(Object owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final Object emit(Object value, V0.d_2 continuation) {
    switch (id) {
      case 0: {
        AppSettings appSettings = (AppSettings) value;
        AppsDownloadManagerFragment appsDownloadManagerFragment = (AppsDownloadManagerFragment) owner;
        AppListAdapter currentAdapter = (AppListAdapter) appsDownloadManagerFragment.adapter.getValue();
        // The emitted settings are not read here; only the arrival of an emission matters. Nothing
        // happens while the adapter is not an AppListAdapter.
        AppListAdapter appListAdapter = currentAdapter instanceof AppListAdapter ? currentAdapter : null;
        if (appListAdapter != null) {
          appListAdapter.a.b();
        }
        break;
      }
      case 1: {
        AppSettings appSettings = (AppSettings) value;
        SharedViewModel sharedViewModel = (SharedViewModel) owner;
        // Settings are saved on every emission.
        sharedViewModel.settingsRepository.saveSettings(appSettings);
        // The language is mapped only on the first emission. Later language changes are saved but
        // do not update mappedLanguage or currentLanguage.
        if (sharedViewModel.mappedLanguage == null) {
          Preferences.Key key = LanguageMapper.KEY;
          sharedViewModel.mappedLanguage = LanguageMapper.map(appSettings.getLanguage());
          sharedViewModel.currentLanguage = appSettings.getLanguage();

        }
        break;
      }
      case 2: {
        androidx.window.layout.h_2 windowLayout = (androidx.window.layout.h_2) value;
        A.b_2 holder = ((androidx.slidingpanelayout.widget.c_2) owner).d;
        // With no holder set, the new window layout is dropped rather than kept for later.
        if (holder != null) {
          androidx.slidingpanelayout.widget.h_2 panelFeature = (androidx.slidingpanelayout.widget.h_2) holder.e;
          panelFeature.y = windowLayout;
          f0.s_2 transition = new f0.f_2();
          transition.f = 300L;
          transition.g = new PathInterpolator(0.2f, 0f, 0f, 1f);
          w_2.a(panelFeature, transition);
          panelFeature.requestLayout();
        }
        break;
      }
      default: {
        // Keeps the received value and stops the collection
        ((e1.r_2) owner).d = value;
        // Throwing is the normal exit of this branch, so the return below is never reached from
        // it.
        throw new r1.a_2(this);
      }
    }
    return T0.i_2.a;
  }
}
