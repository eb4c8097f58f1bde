/*
 * Holds the intro slide list as LiveData; its value stays null until IntroSlidesLoader posts one.
 */
package app.intro;

import androidx.lifecycle.MutableLiveData;

import java.util.List;

import app.ui.BaseViewModel;

import model.IntroSlide;

public final class IntroViewModel extends BaseViewModel {

    public final MutableLiveData<List<IntroSlide>> slides;

    public IntroViewModel() {
        this.slides = new MutableLiveData<>();
    }
}
