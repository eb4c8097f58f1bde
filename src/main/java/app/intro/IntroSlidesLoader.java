/*
 * Runs as a coroutine body that builds the intro slides and publishes them through
 * IntroViewModel.slides. invoke makes a fresh copy through create and then runs invokeSuspend with
 * Unit. invokeSuspend pairs three parallel resource lists (titles, contents, images) into
 * IntroSlide objects.
 */
package app.intro;

import android.content.Context;

import com.torvenix.joking.tool.prank.jokesapp.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.collections.CollectionsKt;

import app.coroutine.InterceptedLambda;
import kotlin.coroutines.Continuation;

import model.IntroSlide;

public final class IntroSlidesLoader extends InterceptedLambda implements Function2<Object, Object, Object> {

    public final IntroViewModel viewModel;

    public final Context context;

    public IntroSlidesLoader(Context context, IntroViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.viewModel = viewModel;
    }

    /**
     * Ignores value and returns a new instance bound to completion, so each run keeps no state
     * beyond context and viewModel.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new IntroSlidesLoader(context, viewModel, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IntroSlidesLoader) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, so no slides are built or posted in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        List list = new ArrayList();
        List titles = CollectionsKt.listOf(new Integer[]{
                R.string.title_intro_1, R.string.title_intro_2, R.string.title_intro_3
        });
        List contents = CollectionsKt.listOf(new Integer[]{
                R.string.content_intro_1, R.string.content_intro_2, R.string.content_intro_3
        });
        List images = CollectionsKt.listOf(new Integer[]{
                R.drawable.img_intro_1, R.drawable.img_intro_2, R.drawable.img_intro_3
        });
        // The loop bound comes from titles alone, so contents and images must be at least as long
        // or get throws. Index i pairs the matching entries; for example, i = 1 gives
        // title_intro_2, content_intro_2 and img_intro_2.
        int size = titles.size();
        for (int i = 0; i < size; i++) {
            String title = context.getString(((Number) titles.get(i)).intValue());
            String content = context.getString(((Number) contents.get(i)).intValue());
            list.add(new IntroSlide(title, content, (Integer) images.get(i)));
        }
        // postValue hands the list to the main thread, so this works from whichever dispatcher
        // runs the coroutine.
        viewModel.slides.postValue(list);
        return Unit.INSTANCE;
    }
}
