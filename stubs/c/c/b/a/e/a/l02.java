// Stand-in for an obfuscated com.google.android.gms.internal.ads class (shrunk c.c.b.a.e.a.l02), used only as a
// parameter type by AppHelpers.putValidated.
package c.c.b.a.e.a;

public class l02 {
}
