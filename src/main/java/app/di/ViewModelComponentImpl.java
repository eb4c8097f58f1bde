package app.di;

import com.google.common.collect.ImmutableSet;

import components.ComponentMarker;
import injection.ActivityInjector;
import sound.SoundPlayer;
import viewmodel.ActivityEntry;
import viewmodel.FactorySource;

/**
 * Component tied to one activity-retained component and the singleton component; builds the
 * factory source for view models.
 */
public final class ViewModelComponentImpl implements ActivityInjector, ActivityEntry,
        dagger.hilt.android.internal.managers.i_2, ComponentMarker {
    public final ViewModelComponentImpl self = this;

    public final SingletonComponentImpl singletonC;


    public final ActivityComponentImpl activityRetainedC;

    public ViewModelComponentImpl(
            SingletonComponentImpl singletonC,
            ActivityComponentImpl activityRetainedC) {
        this.singletonC = singletonC;
        this.activityRetainedC = activityRetainedC;
    }



    /**
     * Each call builds a new FactorySource and a new SoundPlayer; nothing is cached here.
     */
    public final FactorySource createViewModelFactory() {
        return new FactorySource(this.viewModelKeys(), new SoundPlayer(singletonC,  activityRetainedC));
    }

    /**
     * Keys are fully qualified class names as strings, so renaming or moving one of these view
     * models means updating its string here.
     */
    private ImmutableSet<String> viewModelKeys() {
        return ImmutableSet.<String>of("com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM","com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM","com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM","com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM","com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashVM");
    }

}
