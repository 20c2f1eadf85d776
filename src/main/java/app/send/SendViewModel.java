package app.send;

import androidx.lifecycle.LiveData;

import b.n.r;
import b.n.y;

public final class SendViewModel extends y {

    public final r<String> mutableText;
    public final LiveData<String> text;

    public final LiveData<String> getText() {
        return this.text;
    }

    public SendViewModel() {
        r<String> mutableText= new r<>();
        mutableText.a((Object) "This is send Fragment");
        this.mutableText = mutableText;
        // Same object as mutableText, so callers of getText see it only through the LiveData type.
        this.text = this.mutableText;

    }

}
