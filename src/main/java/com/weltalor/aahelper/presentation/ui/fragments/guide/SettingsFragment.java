/*
 * Shows the stored theme and language as checked radio buttons, and saves both together whenever
 * either group changes. onCreateView builds the view. onViewCreated reads the settings from the
 * shared ViewModel, checks the matching buttons, and only then installs one listener on both
 * groups. Each change writes a full AppSettings through PreferenceEditor in the fragment's
 * lifecycle scope.
 */
package com.weltalor.aahelper.presentation.ui.fragments.guide;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.guide.FragmentProviderSupplier;
import app.manage.PreferenceEditor;
import app.manage.SharedViewModel;
import app.settings.model.AppSettings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.weltalor.aahelper.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ui.bindings.OptionsBinding;

/**
 * The settings screen: the theme group (light, dark, system) and the language group (system,
 * English, Russian, Chinese), checked from the stored settings. A choice is saved with
 * PreferenceEditor; MainActivity applies it when the settings flow emits.
 */
public final class SettingsFragment extends Fragment {
    /**
     * Index i here matches themes[i] in onViewCreated, so reordering either array breaks the
     * mapping.
     */
    private static final String[] THEMES = {"light", "dark", "system"};
    /**
     * Follows the same rule as THEMES: Russian is the third language button, so its index 2 gives
     * "ru".
     */
    private static final String[] LANGUAGES = {"system", "en", "ru", "zh"};

    public OptionsBinding binding;
    /**
     * Lazy: nothing is created until getValue is called in onViewCreated.
     */
    public final ViewModelLazy viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new FragmentProviderSupplier(this, 6), new FragmentProviderSupplier(this, 7));

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_settings, viewGroup, false);
        // The argument order must match OptionsBinding's parameters, which decide the view
        // onViewCreated gets as each optionN, groupOne and groupTwo.
        this.binding = new OptionsBinding((ScrollView) inflate, inflate.findViewById(R.id.themeLight), inflate.findViewById(R.id.themeDark),
                inflate.findViewById(R.id.themeSystem), inflate.findViewById(R.id.themeGroup), inflate.findViewById(R.id.languageSystem),
                inflate.findViewById(R.id.languageEnglish), inflate.findViewById(R.id.languageRussian), inflate.findViewById(R.id.languageGroup),
                inflate.findViewById(R.id.languageChinese));
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The first read of the lazy ViewModel, made after the view exists.
        SharedViewModel sharedViewModel = (SharedViewModel) this.viewModel.getValue();
        AppSettings stored = sharedViewModel.state.getValue();
        // The state is null until the first settings snapshot is read; until then the screen shows
        // light and system.
        AppSettings settings = stored != null ? stored : new AppSettings("light", "system");
        MaterialRadioButton[] themes = {binding.optionOne, binding.optionTwo, binding.optionThree};
        MaterialRadioButton[] languages = {binding.optionFour, binding.optionFive, binding.optionSix, binding.optionSeven};
        // Checked before the listeners are set, so showing the stored values saves nothing.
        themes[Math.max(0, java.util.Arrays.asList(THEMES).indexOf(settings.getTheme()))].setChecked(true);
        // indexOf gives -1 for a value missing from LANGUAGES, and Math.max turns that into 0, so
        // an unknown stored language checks the system button.
        languages[Math.max(0, java.util.Arrays.asList(LANGUAGES).indexOf(settings.getLanguage()))].setChecked(true);
        // Both groups share this listener, and it reads the checked ids of both groups, so every
        // save carries the current theme and language together.
        RadioGroup.OnCheckedChangeListener listener = (group, checkedId) -> save(sharedViewModel,
                new AppSettings(THEMES[indexOf(themes, binding.groupOne.getCheckedRadioButtonId())],
                        LANGUAGES[indexOf(languages, binding.groupTwo.getCheckedRadioButtonId())]));
        binding.groupOne.setOnCheckedChangeListener(listener);
        binding.groupTwo.setOnCheckedChangeListener(listener);
    }

    /**
     * Returns the button's position, or 0 when no button has the id. Example: a group with nothing
     * checked reports -1, so the first value is saved.
     */
    private static int indexOf(MaterialRadioButton[] buttons, int id) {
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i].getId() == id) {
                return i;
            }
        }
        return 0;
    }

    private void save(SharedViewModel sharedViewModel, AppSettings settings) {
        PreferenceEditor editor = new PreferenceEditor(sharedViewModel, settings);
        // The edit runs in the fragment's lifecycle scope and is cancelled if the fragment is
        // destroyed first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> editor.edit(continuation));
    }
}
