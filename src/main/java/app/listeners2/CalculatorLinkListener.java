/*
 * Opens the KotlinCode viewer for one piece of the calculator example. The row index set at
 * construction chooses which pair of extras goes on the Intent before the adapter's context starts
 * it.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import app.util.AppHelpers;
import com.meldatro.kotlinforandroidlearnbyexamples.kotlincode.KotlinCode;
import com.meldatro.kotlinforandroidlearnbyexamples.main.Calculator;

//Calculator link listener
public final class CalculatorLinkListener implements View.OnClickListener {
    public final Calculator.CalculatorAdapter host;
    public final int index;
    @Override
    public final void onClick(View v) {
        // The branches differ only in the arguments to AppHelpers.putExtrasPair: "http" is paired
        // with an HTML page name and "bar" with a file name. For example, index 2 gives
        // styles.html and styles/colors.xml. Indexes outside 0 to 3 start nothing.
        if(index==0) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "calculatormain.html", "bar", "MainActivity.kt", intent);
            host.context.startActivity(intent);
        }
        if(index==1) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "calculatorxml.html", "bar", "activity_main.xml", intent);
            host.context.startActivity(intent);
        }
        if(index==2) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "styles.html", "bar", "styles/colors.xml", intent);
            host.context.startActivity(intent);
        }
        if(index==3) {
            Intent intent = new Intent(host.context, KotlinCode.class);
            AppHelpers.putExtrasPair("http", "implement.html", "bar", "build.gradle", intent);
            host.context.startActivity(intent);
        }
    }
    public CalculatorLinkListener(Calculator.CalculatorAdapter host, int index) {
        super();
        this.host = host;
        this.index = index;
    }
}
