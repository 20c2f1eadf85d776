// Stand-in for androidx.appcompat.app.AppCompatActivity under its shrunk name b.b.k.m:
// n() = getSupportActionBar(), a(Toolbar) = setSupportActionBar(Toolbar), r() = onSupportNavigateUp().
package b.b.k;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class m extends AppCompatActivity {

    public a_2 n() {
        return (a_2) getSupportActionBar();
    }

    public void a(Toolbar toolbar) {
        setSupportActionBar(toolbar);
    }

    public boolean r() {
        return super.onSupportNavigateUp();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return r();
    }
}
