// Stand-in for net.objecthunter.exp4j.ExpressionBuilder under its shrunk name f.a.a.c_2: a() = build().
package f.a.a;

import net.objecthunter.exp4j.ExpressionBuilder;

public class c_2 extends ExpressionBuilder {

    public c_2(String expression) {
        super(expression);
    }

    public b_2 a() {
        return new b_2(build());
    }
}
