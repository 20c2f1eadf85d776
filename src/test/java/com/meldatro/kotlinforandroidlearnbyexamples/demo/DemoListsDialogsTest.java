/*
 * Drives the list, dialog, intent and registration demo screens under Robolectric and checks what
 * each interaction produces: a launched intent, a dialog, a toast or a finishing activity. Each
 * test starts a fresh activity through the Screens helper, triggers a view or dialog button, and
 * then reads the outcome back from Robolectric shadows or the helper. The registration test
 * depends on its order of steps. The picture has to be delivered through the activity result
 * before the field cases run, because with no picture the register button reports the missing
 * picture before anything else.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import testing.Screens;

@RunWith(RobolectricTestRunner.class)
public class DemoListsDialogsTest {

    /**
     * The chooser only wraps the real send intent in EXTRA_INTENT, so the mail fields are asserted
     * on that inner intent and not on the chooser.
     */
    @Test
    public void mailOpensChooserWithMessage() {
        MailDemo mail = Screens.start(MailDemo.class);
        Screens.tap(mail, R.id.open_mail);
        Intent chooser = Screens.started(mail);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Open Email", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("message/rfc822", send.getType());
        assertArrayEquals(new String[] {"example@gmail.com"}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("write the subject here", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("write the email body here", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void mapOpensGeoView() {
        MapDemo map = Screens.start(MapDemo.class);
        Screens.tap(map, R.id.open_map);
        Intent view = Screens.started(map);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("geo:0,0"), view.getData());
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT matches text that contains the label, ignoring
     * case. The size check fails the test if the label is missing or ambiguous. The parent is
     * returned so that the click goes to the whole row and not only to its label.
     */
    private static View row(ViewGroup root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        return (View) found.get(0).getParent();
    }

    @Test
    public void recyclerRowClickToastsFood() {
        Recyclerview demo = Screens.start(Recyclerview.class);
        ViewGroup recycler = demo.findViewById(R.id.recycler);
        // The row labels are capitalised while the expected toasts are lower case, so the toast
        // text is not simply the label copied.
        row(recycler, "Burger").performClick();
        assertEquals("you clicked on burger", Screens.toast());
        row(recycler, "Omelet").performClick();
        assertEquals("you clicked on omelet", Screens.toast());
        row(recycler, "Pizza").performClick();
        assertEquals("you clicked on pizza", Screens.toast());
    }

    @Test
    public void simpleListItemToastsDay() {
        SList demo = Screens.start(SList.class);
        ListView list = demo.findViewById(R.id.simple_list);
        // A ListView gets its child rows only after layout, so the main looper is idled before
        // getChildAt; index 3 is the fourth row.
        Screens.idle();
        assertEquals("Thursday", ((TextView) list.getChildAt(3)).getText().toString());
        // performItemClick takes the adapter position: 3 gives Thursday, and 6 gives Sunday, the
        // seventh entry.
        shadowOf(list).performItemClick(3);
        assertEquals("you clicked on: Thursday", Screens.toast());
        shadowOf(list).performItemClick(6);
        assertEquals("you clicked on: Sunday", Screens.toast());
    }

    @Test
    public void alertDialogButtons() {
        SAlertDialog demo = Screens.start(SAlertDialog.class);
        // The buttons and toasts are parallel arrays, so index i pairs a button with its expected
        // toast. Only index 2, the positive button, is expected to finish the activity.
        int[] buttons = {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_POSITIVE};
        String[] toasts = {"you clicked No!", "you clicked cancel!", "exiting!"};
        for (int i = 0; i < buttons.length; i++) {
            // The dialog is reopened on every pass because an AlertDialog button click dismisses
            // it; the latest alert dialog is the one this tap just showed.
            Screens.tap(demo, R.id.alert_dialog);
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(dialog.isShowing());
            assertEquals("Simple Alert Dialog", shadowOf(dialog).getTitle().toString());
            assertEquals("Do you want to exit?", shadowOf(dialog).getMessage().toString());
            // A non-cancelable dialog ignores back and outside touches, so its three buttons are
            // the only way to close it.
            assertFalse(shadowOf(dialog).isCancelable());
            dialog.getButton(buttons[i]).performClick();
            // AlertDialog delivers button clicks through a handler message, so the looper must run
            // before the toast can be read.
            Screens.idle();
            assertEquals(toasts[i], Screens.toast());
            assertEquals(i == 2, demo.isFinishing());
        }
    }

    @Test
    public void registerValidatesPictureFieldsAndEmail() {
        RegisterActivity reg = Screens.start(RegisterActivity.class);
        Screens.tap(reg, R.id.register_btn);
        assertEquals("please select a picture", Screens.toast());
        Screens.tap(reg, R.id.profile_picture);
        // The pick request is recorded by the shadow instead of launching a gallery, which lets
        // the test answer it by hand.
        ShadowActivity.IntentForResult pick = shadowOf(reg).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        Uri picture = Uri.parse("content://media/external/images/media/3");
        // An empty stream is registered for the picked URI, so any read of that content through
        // the resolver gets data instead of failing.
        shadowOf(reg.getContentResolver()).registerInputStream(picture, new ByteArrayInputStream(new byte[0]));
        // This feeds the result back as if the picker had returned the URI; afterwards
        // selectedImageUri must hold exactly that URI.
        shadowOf(reg).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picture));
        assertEquals(picture, reg.selectedImageUri);
        // Each row holds name, email, password and the expected toast. Each row fixes one more
        // field, so every row exposes the next failing check in the order name, email, password,
        // email format. The assertions show that an email with no dotted domain part is rejected
        // and the dotted form is accepted.
        String[][] cases = {
            {"", "", "", "please enter name"},
            {"Ann", "", "", "please enter email"},
            {"Ann", "ann@mail.com", "", "please enter password"},
            {"Ann", "ann@mail", "pw", "please enter a valid email"},
            {"Ann", "ann@mail.de", "pw", "name: Ann email: ann@mail.de password: pw"},
        };
        // The same three fields are overwritten on every pass, so each case sees only its own
        // values.
        for (String[] c : cases) {
            ((EditText) reg.findViewById(R.id.name)).setText(c[0]);
            ((EditText) reg.findViewById(R.id.email)).setText(c[1]);
            ((EditText) reg.findViewById(R.id.password)).setText(c[2]);
            Screens.tap(reg, R.id.register_btn);
            assertEquals(c[3], Screens.toast());
        }
        // The already-registered link must open LoginActivity and also finish the register screen.
        Screens.tap(reg, R.id.tv_already);
        assertEquals(LoginActivity.class.getName(), Screens.startedClass(reg));
        assertTrue(reg.isFinishing());
    }
}
