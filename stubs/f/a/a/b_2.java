// Stand-in for net.objecthunter.exp4j.Expression under a shrunk name (f.a.a.b_2): a() = evaluate().
package f.a.a;

import net.objecthunter.exp4j.Expression;

public class b_2 extends Expression {

    public b_2(Expression expression) {
        super(expression);
    }

    public double a() {
        return evaluate();
    }
}
