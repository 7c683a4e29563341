/*
 * One flow collector class whose handling of each emitted value is chosen by id, with owner and
 * value cast inside each case. Id 0 refreshes the download list adapter when settings change. Id 1
 * saves the settings and records the language once. Id 2 stores a new window layout on a sliding
 * pane and animates the relayout. Any other id stores the value into a Ref.ObjectRef and throws
 * AbortFlowException to end collection. Ids 0 to 2 return Unit without suspending.
 */
package app.guide;

import android.view.animation.PathInterpolator;

import androidx.slidingpanelayout.widget.FoldingFeatureObserver;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;
import androidx.window.layout.WindowLayoutInfo;

import app.manage.SharedViewModel;
import app.prefs.LanguageMapper;
import app.settings.model.AppSettings;

import com.weltalor.aahelper.presentation.ui.fragments.guide.AppsDownloadManagerFragment;

import androidx.transition.ChangeBounds;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

public final class StateFlowCollector
        implements kotlinx.coroutines.flow.FlowCollector
{
  public final int id;
  public final Object owner;

  public StateFlowCollector(Object owner, int id) {
    this.id = id;
    this.owner = owner;
  }

  @Override
  public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
    switch (id) {
      case 0: {
        AppSettings appSettings = (AppSettings) value;
        AppsDownloadManagerFragment appsDownloadManagerFragment = (AppsDownloadManagerFragment) owner;
        // The settings value itself is not read. Every emission calls notifyDataSetChanged, which
        // rebinds all rows and so reruns the install checks in AppViewHolder.bind.
        AppListAdapter currentAdapter = (AppListAdapter) appsDownloadManagerFragment.adapter.getValue();
        AppListAdapter appListAdapter = currentAdapter instanceof AppListAdapter ? currentAdapter : null;
        if (appListAdapter != null) {
          appListAdapter.notifyDataSetChanged();
        }
        break;
      }
      case 1: {
        AppSettings appSettings = (AppSettings) value;
        SharedViewModel sharedViewModel = (SharedViewModel) owner;
        // Settings are saved on every emission, before the language check.
        sharedViewModel.settingsRepository.saveSettings(appSettings);
        // The language is mapped only on the first emission. Later language changes are saved but
        // do not update languageCode or languageSetting here.
        if (sharedViewModel.languageCode == null) {
          sharedViewModel.languageCode = LanguageMapper.toLanguageCode(appSettings.getLanguage());
          sharedViewModel.languageSetting = appSettings.getLanguage();

        }
        break;
      }
      case 2: {
        WindowLayoutInfo windowLayout = (WindowLayoutInfo) value;
        FoldingFeatureObserver.Listener holder = ((FoldingFeatureObserver) owner).listener;
        // If no listener is attached, the new layout info is dropped.
        if (holder != null) {
          SlidingPaneLayout panelFeature = holder.pane;
          // The layout is stored before requestLayout so the next layout pass sees the new state.
          // beginDelayedTransition runs before requestLayout so ChangeBounds can capture the
          // starting bounds.
          panelFeature.windowLayout = windowLayout;
          Transition transition = new ChangeBounds();
          transition.setDuration(300L);
          // The transition lasts 300 ms and uses a cubic Bezier curve with control points (0.2, 0)
          // and (0, 1), which starts fast and settles slowly.
          transition.setInterpolator(new PathInterpolator(0.2f, 0f, 0f, 1f));
          TransitionManager.beginDelayedTransition(panelFeature, transition);
          panelFeature.requestLayout();
        }
        break;
      }
      default: {
        // Keeps the received value and stops the collection
        ((kotlin.jvm.internal.Ref.ObjectRef) owner).element = value;
        // Because emit throws here, this case never reaches the Unit return, and collection ends
        // after the first value it receives.
        throw new kotlinx.coroutines.flow.internal.AbortFlowException(this);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
