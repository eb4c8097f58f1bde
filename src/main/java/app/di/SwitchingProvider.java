/*
 * Creates view models by id for ViewModelCImpl: ids 0 to 4 give CategoryToolDetailVM,
 * DetailToolSoundVM, MainVM, MultiLangVM and SplashVM. Each get builds a new view model and takes
 * its repository from the singleton component's providers. SplashVM gets a new RemoteConfigService
 * instead.
 */
package app.di;

import com.torvenix.joking.tool.prank.jokesapp.ui.main.MainVM;
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.CategoryToolDetailVM;
import com.torvenix.joking.tool.prank.jokesapp.ui.main.categorytooldetail.detailtoolsound.DetailToolSoundVM;
import com.torvenix.joking.tool.prank.jokesapp.ui.multilang.MultiLangVM;
import com.torvenix.joking.tool.prank.jokesapp.ui.splash.SplashVM;

import remoteconfig.RemoteConfigService;
import provider.ValueProvider;
import repository.LanguageRepository;
import repository.ToolRepository;

public final class SwitchingProvider implements ValueProvider {

    public final SingletonComponentImpl singletonC;
    public final int id;

    public SwitchingProvider(SingletonComponentImpl singletonC, int id) {
        this.singletonC = singletonC;
        this.id = id;
    }


    @Override
    public final Object get() {
        // These ids must match the ones set in ViewModelCImpl.initialize, which pairs each id with
        // a class-name key.
        switch (id) {
            case 0:
    // Ids 0 to 2 all read repositoryProvider, so these view models receive whatever ToolRepository
    // that provider yields.
    return new CategoryToolDetailVM((ToolRepository) singletonC.repositoryProvider.get());

            case 1:
    return new DetailToolSoundVM((ToolRepository) singletonC.repositoryProvider.get());

            case 2:
    return new MainVM((ToolRepository) singletonC.repositoryProvider.get());

            case 3:
    // languageRepositoryProvider must yield a LanguageRepository here, or this cast throws ClassCastException.
    return new MultiLangVM((LanguageRepository) singletonC.languageRepositoryProvider.get());

            case 4:
    return new SplashVM(new RemoteConfigService());

            // Any id outside 0 to 4 throws, with the id as the message.
            default: throw new AssertionError(id);
        }
    }
}
