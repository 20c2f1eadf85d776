/*
 * Holds one date picker name string, assigned once by the constructor.
 */
package sample.date;

public final class DatePickerName {

    public final String name;

    public DatePickerName(String datepickerName) {
        this.name = datepickerName;
    }
}
