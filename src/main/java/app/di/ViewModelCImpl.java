package app.di;

import components.ComponentMarker;
import viewmodel.ViewModelEntry;

/**
 * View model component with one SwitchingProvider per view model, each fixed to its id.
 */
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
        // Ids must match the cases in SwitchingProvider.get; these providers are not wrapped in
        // ScopedProvider, so each get builds a new view model.
        this.categoryToolDetailProvider = new SwitchingProvider(singletonC, 0);
        this.detailToolSoundProvider = new SwitchingProvider(singletonC, 1);
        this.mainProvider = new SwitchingProvider(singletonC, 2);
        this.multiLangProvider = new SwitchingProvider(singletonC, 3);
        this.splashProvider = new SwitchingProvider(singletonC, 4);
    }

}
