/*
 * Per-view-model component: its constructor creates one SwitchingProvider for each of the five
 * view models, and getHiltViewModelMap exposes them keyed by class name. Hilt looks up the
 * requested class name in that map and calls get on the matching provider. The provider then
 * builds the view model from the singleton component.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

import components.ComponentMarker;
import viewmodel.ViewModelEntry;

public final class ViewModelCImpl implements ViewModelEntry, ComponentMarker {
    public SwitchingProvider categoryToolDetailProvider;
    public SwitchingProvider detailToolSoundProvider;
    public SwitchingProvider mainProvider;
    public SwitchingProvider multiLangProvider;
    public SwitchingProvider splashProvider;

    public ViewModelCImpl(
            SingletonComponentImpl singletonC, ActivityComponentImpl activityRetainedC
            ) {

        initialize(singletonC);

    }

    @SuppressWarnings("unchecked")
    private void initialize(SingletonComponentImpl singletonC) {
        // Each id must match a case in SwitchingProvider.get: 0 CategoryToolDetailVM, 1
        // DetailToolSoundVM, 2 MainVM, 3 MultiLangVM, 4 SplashVM.
        this.categoryToolDetailProvider = new SwitchingProvider(singletonC, 0);
        this.detailToolSoundProvider = new SwitchingProvider(singletonC, 1);
        this.mainProvider = new SwitchingProvider(singletonC, 2);
        this.multiLangProvider = new SwitchingProvider(singletonC, 3);
        this.splashProvider = new SwitchingProvider(singletonC, 4);
    }

    /**
     * Keys are the view models' class names, as ViewModelComponentImpl lists them.
     */
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // ImmutableMap.of keeps the five entries in this order and throws IllegalArgumentException
        // on a duplicate key. The raw cast turns the Provider<?> values into the
        // Provider<ViewModel> type that the interface declares.
        return (Map) ImmutableMap.<String, Provider<?>>of(
                "com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM", categoryToolDetailProvider,
                "com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM", detailToolSoundProvider,
                "com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM", mainProvider,
                "com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM", multiLangProvider,
                "com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashVM", splashProvider);
    }

}
