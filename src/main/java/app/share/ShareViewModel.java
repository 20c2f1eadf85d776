/*
 * Holds one placeholder string for a screen as observable LiveData, set once when the view model
 * is built.
 */
package app.share;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class ShareViewModel extends ViewModel {

    public final MutableLiveData<String> mutableText;
    public final LiveData<String> text;

    public final LiveData<String> getText() {
        return this.text;
    }

    public ShareViewModel() {
       MutableLiveData<String> mutableText = new MutableLiveData<>();
       mutableText.setValue("This is share Fragment");
        this.mutableText = mutableText;
        // text is the same object as mutableText, so values posted through mutableText reach text
        // observers.
        this.text = this.mutableText;

    }

}
