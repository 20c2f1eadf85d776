/*
 * Drives the form-style demo screens (calculator, checkboxes, text entry, the Entry/Display pair,
 * login, the Database screen, the date picker, the rating dialog and the custom toast) and checks
 * their text, toasts and started screens. Small helpers keep the steps short: text reads a
 * TextView, type fills an EditText and press taps buttons in order. Each test starts fresh
 * screens, and toast assertions follow straight after the action that raises them.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Screens.idle;
import static testing.Screens.start;
import static testing.Screens.started;
import static testing.Screens.startedClass;
import static testing.Screens.tap;
import static testing.Screens.toast;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DemoFormsTest {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * setText fires the field's text listeners, which editTextToastsWholeText relies on to get its
     * toast without any button press.
     */
    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    /**
     * Taps the ids strictly in the order given, as a user keying in the sequence would.
     */
    private static void press(Activity a, int... ids) {
        for (int id : ids) {
            tap(a, id);
        }
    }

    @Test
    public void calculatorEvaluatesAndCarriesResult() {
        CalculatorDemo a = start(CalculatorDemo.class);
        // "1+2*3" gives 7, not 9, so multiplication is applied before addition.
        press(a, R.id.tv_one, R.id.tv_plus, R.id.tv_two, R.id.tv_mult, R.id.tv_three, R.id.tv_equal);
        assertEquals("1+2*3", text(a, R.id.tv_expression));
        assertEquals("7", text(a, R.id.tv_Result));
        // An operator pressed after a result continues from that result: the expression becomes
        // "7/2" and gives 3.5.
        press(a, R.id.tv_divide, R.id.tv_two, R.id.tv_equal);
        assertEquals("7/2", text(a, R.id.tv_expression));
        assertEquals("3.5", text(a, R.id.tv_Result));
        // A digit pressed after a result starts a new expression instead. "9.5" loses its last
        // character to back, leaving "9.", and the result stays empty until equals is pressed.
        press(a, R.id.tv_nine, R.id.tv_dot, R.id.tv_five, R.id.tv_back);
        assertEquals("9.", text(a, R.id.tv_expression));
        assertEquals("", text(a, R.id.tv_Result));
        press(a, R.id.tv_clear);
        assertEquals("", text(a, R.id.tv_expression));
    }

    @Test
    public void calculatorErrorShowsMessage() {
        CalculatorDemo a = start(CalculatorDemo.class);
        // Dividing 1 by 0 shows an error toast and leaves the result empty instead of showing a
        // value.
        press(a, R.id.tv_one, R.id.tv_divide, R.id.tv_zero, R.id.tv_equal);
        assertEquals("Division by zero!", toast());
        assertEquals("", text(a, R.id.tv_Result));
    }

    @Test
    public void checkBoxesBuildToast() {
        CheckBoxDemo a = start(CheckBoxDemo.class);
        tap(a, R.id.check_btn);
        // With nothing checked, the toast is only the prefix, including its leading space.
        assertEquals(" you selected :", toast());
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(true);
        ((CheckBox) a.findViewById(R.id.checkBox2)).setChecked(true);
        tap(a, R.id.check_btn);
        // Checked labels follow the prefix in box order, "kotlin" then "java", with four spaces
        // between them. Unchecking the first box leaves only "java" with no extra spacing.
        assertEquals(" you selected :kotlin    java", toast());
        ((CheckBox) a.findViewById(R.id.checkBox)).setChecked(false);
        tap(a, R.id.check_btn);
        assertEquals(" you selected :java", toast());
    }

    @Test
    public void editTextToastsWholeText() {
        EditDemo a = start(EditDemo.class);
        type(a, R.id.editText, "hello");
        assertEquals("hello", toast());
    }

    @Test
    public void entryValidatesThenDisplayShowsExtras() {
        Entry e = start(Entry.class);
        // Fields are checked in the order first name, family name, age, and each tap names only
        // the first empty one.
        tap(e, R.id.submit_btn);
        assertEquals("please enter your first name", toast());
        type(e, R.id.first_name, "Ann");
        tap(e, R.id.submit_btn);
        assertEquals("please enter your family name", toast());
        type(e, R.id.family_name, "Lee");
        tap(e, R.id.submit_btn);
        assertEquals("please enter your age", toast());
        type(e, R.id.age, "30");
        tap(e, R.id.submit_btn);
        // Once all fields are filled, the tap starts Display. Starting Display with that same
        // intent lets its extras fill the three views.
        Intent intent = started(e);
        assertEquals(Display.class.getName(), intent.getComponent().getClassName());
        Display d = start(Display.class, intent);
        assertEquals("Ann", text(d, R.id.tv_name));
        assertEquals("Lee", text(d, R.id.tv_family));
        assertEquals("30", text(d, R.id.tv_age));
        tap(d, R.id.go_back);
        // go_back starts Entry again and finishes Display.
        assertEquals(Entry.class.getName(), startedClass(d));
        assertTrue(d.isFinishing());
    }

    @Test
    public void loginValidates() {
        LoginActivity a = start(LoginActivity.class);
        tap(a, R.id.login_btn);
        // With an empty email, the tap shows no toast at all, so this case is rejected silently.
        assertEquals(0, ShadowToast.shownToastCount());
        type(a, R.id.login_email, "ann@mail.com");
        tap(a, R.id.login_btn);
        assertEquals("please enter password", toast());
        type(a, R.id.login_password, "pw");
        type(a, R.id.login_email, "ann@mail");
        tap(a, R.id.login_btn);
        assertEquals("please enter a valid email", toast());
        type(a, R.id.login_email, "ann@mail.de");
        tap(a, R.id.login_btn);
        // A valid login echoes both entered values in one toast.
        assertEquals("email: ann@mail.de password: pw", toast());
        // The no-account link opens RegisterActivity and finishes the login screen.
        tap(a, R.id.tv_noAccount);
        assertEquals(RegisterActivity.class.getName(), startedClass(a));
        assertTrue(a.isFinishing());
    }

    /**
     * Fills the four fields in the order id, name, job, age. Every value is text, including the id
     * and the age.
     */
    private static void person(Activity a, String id, String name, String job, String age) {
        type(a, R.id.input_id, id);
        type(a, R.id.input_name, name);
        type(a, R.id.input_job, job);
        type(a, R.id.input_age, age);
    }

    @Test
    public void databaseInsertUpdateReadDelete() {
        Database a = start(Database.class);
        tap(a, R.id.input);
        // Empty fields give a message and nothing is saved.
        assertEquals("fill all the fields", toast());
        person(a, "1", "Ann", "Dev", "30");
        tap(a, R.id.input);
        // A save shows two toasts, the values joined by spaces and then the confirmation.
        // showedToast searches every toast shown, so the first one is found even though another
        // followed it.
        assertTrue(ShadowToast.showedToast("1 Ann Dev 30"));
        assertEquals("data saved successfully", toast());
        // The inputs are cleared after a successful save.
        assertEquals("", text(a, R.id.input_name));
        // Updating with the same id "1" replaces the stored row, so read then lists exactly one
        // row with the new job and age.
        person(a, "1", "Ann", "Lead", "31");
        tap(a, R.id.update);
        tap(a, R.id.read);
        ListView list = a.findViewById(R.id.data_list);
        ListAdapter adapter = list.getAdapter();
        assertEquals(1, adapter.getCount());
        // Builds the first row straight from the adapter, so its views can be read without a
        // layout pass.
        View row = adapter.getView(0, null, list);
        assertEquals("1 Ann Lead 31", ((TextView) row.findViewById(R.id.tv_id)).getText() + " "
                + ((TextView) row.findViewById(R.id.name)).getText() + " "
                + ((TextView) row.findViewById(R.id.job)).getText() + " "
                + ((TextView) row.findViewById(R.id.age)).getText());
        tap(a, R.id.delete_data);
        // Delete with an empty id field only prompts and removes nothing.
        assertEquals("Enter id you want to delete", toast());
        type(a, R.id.et_id, "1");
        tap(a, R.id.delete_data);
        tap(a, R.id.read);
        // After deleting id 1, read fills the list with no rows.
        assertEquals(0, ((ListView) a.findViewById(R.id.data_list)).getAdapter().getCount());
    }

    @Test
    public void datePickerStartsTodayAndToastsChange() {
        DatePicker a = start(DatePicker.class);
        android.widget.DatePicker picker = a.findViewById(R.id.datePicker);
        // The picker opens on the current year; only the year is checked.
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), picker.getYear());
        // Month 0 is January, and the toast shows day/month/year with a one-based month.
        picker.updateDate(2020, 0, 5);
        assertEquals("5/1/2020", toast());
    }

    @Test
    public void customAlertPostsRateOrCancels() {
        CustomAlertDialog a = start(CustomAlertDialog.class);
        tap(a, R.id.show_alert);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Enter Rate", shadowOf(dialog).getTitle().toString());
        // The dialog cannot be cancelled, so only its buttons close it.
        assertFalse(shadowOf(dialog).isCancelable());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(3);
        ((EditText) dialog.findViewById(R.id.comment)).setText("good");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // The rating is shown as a float, 3 becoming "3.0", and is followed by the comment text.
        assertEquals("your rating is:3.0 your comment is:good", toast());
        tap(a, R.id.show_alert);
        // A second opening is closed with the negative button, which gives its own toast.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("you clicked cancel", toast());
    }

    @Test
    public void customToastUsesItsView() {
        CustomToastDemo a = start(CustomToastDemo.class);
        tap(a, R.id.custom);
        Toast t = ShadowToast.getLatestToast();
        // The toast is centred and shows the custom layout, whose root view has id custom_layout.
        assertEquals(Gravity.CENTER, t.getGravity());
        assertEquals(R.id.custom_layout, t.getView().getId());
    }
}
