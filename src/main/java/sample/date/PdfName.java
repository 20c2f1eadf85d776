/*
 * Holds one PDF entry name string, assigned once by the constructor.
 */
package sample.date;

public final class PdfName {

    public final String name;

    public PdfName(String pdfName) {
        this.name = pdfName;
    }
}
