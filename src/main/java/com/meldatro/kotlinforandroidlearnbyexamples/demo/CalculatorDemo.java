/*
 * Runs a tap-driven calculator. Each key's listener either passes a token to appendToExpression or
 * edits the two text fields directly, and the equals key evaluates the expression text with exp4j.
 * The expression field and the result field are the only state. A non-empty result means the last
 * action was a completed evaluation, and appendToExpression uses this to decide whether to start
 * over or to continue from that result. Every view is reached through findCachedView, which fills
 * viewCache lazily, so any listener can look up a view without a separate setup step.
 */
package com.meldatro.kotlinforandroidlearnbyexamples.demo;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ViewIds;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.meldatro.kotlinforandroidlearnbyexamples.R;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.util.HashMap;

public final class CalculatorDemo extends AppCompatActivity {
    /**
     * Maps view ids, boxed as Integer keys, to the views found so far; stays null until the first
     * findCachedView call creates it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before the listener wiring below; otherwise findCachedView gets
        // null for every id and the setOnClickListener calls throw.
        this.setContentView(R.layout.activity_calculator_demo);
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Calculator");
        }

        ((TextView) this.findCachedView(ViewIds.tv_one)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Digit and dot keys pass true, so a new number replaces a result that is on
                // screen; the ten digit keys and the dot key all follow this pattern.
                CalculatorDemo.this.appendToExpression("1", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_two)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("2", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_three)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("3", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_four)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("4", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_five)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("5", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_six)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("6", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_seven)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("7", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_eight)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("8", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_nine)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("9", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_zero)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("0", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_dot)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression(".", true);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_plus)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Operator and parenthesis keys pass false, so a result that is on screen becomes
                // the start of the new expression.
                CalculatorDemo.this.appendToExpression("+", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_min)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("-", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_mult)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("*", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_open)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("(", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_close)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression(")", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_divide)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                CalculatorDemo.this.appendToExpression("/", false);
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_clear)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                // Clear empties both fields, so the next key press starts with no expression and
                // no result to carry over.
                TextView textView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_expression);
                textView.setText("");
                textView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_Result);
                textView.setText("");
            }
        });
        ((ImageView) this.findCachedView(ViewIds.tv_back)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                TextView expressionView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_expression);
                String expression = expressionView.getText().toString();
                // The length check keeps substring from getting an end index of -1 on an empty
                // field; a non-empty field loses its last character, e.g. "12+" becomes "12".
                if (expression.length() > 0) {
                    expressionView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_expression);
                    expressionView.setText(expression.substring(0, expression.length() - 1));
                }

                // The result is cleared after every backspace, so the next token extends the
                // edited expression instead of wiping it, since appendToExpression resets the
                // expression only while a result is shown.
                TextView resultView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_Result);
                resultView.setText("");
            }
        });
        ((TextView) this.findCachedView(ViewIds.tv_equal)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                try {
                    TextView textView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_expression);
                    String expression = textView.getText().toString();
                    // build and evaluate the typed expression
                    double value = new ExpressionBuilder(expression).build().evaluate();
                    // Whole results print without a decimal part. 12/4 gives 3.0, which casts to 3
                    // and compares equal, so "3" is shown. 7/2 gives 3.5, which casts to 3 and
                    // differs, so "3.5" is shown. Values beyond the long range, e.g. 1e20,
                    // saturate in the cast, compare unequal and are shown in double form.
                    long wholeValue = (long) value;
                    if ((double) wholeValue == value) {
                        textView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_Result);
                        textView.setText(String.valueOf(wholeValue));
                    } else {
                        textView = (TextView) CalculatorDemo.this.findCachedView(ViewIds.tv_Result);
                        textView.setText(String.valueOf(value));
                    }
                } catch (Exception e) {
                    // Any failure during evaluation shows its message in a short toast and leaves
                    // the result field unchanged.
                    Toast.makeText(CalculatorDemo.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    // Digits start a new expression after a result; operators continue from the result.
    public final void appendToExpression(String token, boolean isDigit) {
        // A non-empty result means the expression on screen is the one just evaluated, so it is
        // cleared before any new token; after a backspace or a clear the result is empty and the
        // expression is kept.
        if (((TextView) this.findCachedView(ViewIds.tv_Result)).getText().length() > 0) {
            TextView expressionView = (TextView) this.findCachedView(ViewIds.tv_expression);
            expressionView.setText("");
        }

        // Example with expression "2+3" and result "5": pressing 7 leaves expression "7" and no
        // result, while pressing * leaves "5*". With no result shown, an operator appends the
        // empty result text and then the token, e.g. "4" becomes "4-".
        if (isDigit) {
            TextView resultView = (TextView) this.findCachedView(ViewIds.tv_Result);
            resultView.setText("");
            ((TextView) this.findCachedView(ViewIds.tv_expression)).append(token);
        } else {
            ((TextView) this.findCachedView(ViewIds.tv_expression)).append(((TextView) this.findCachedView(ViewIds.tv_Result)).getText());
            ((TextView) this.findCachedView(ViewIds.tv_expression)).append(token);
            // The result is cleared after it is copied, so later tokens extend the expression
            // instead of resetting it.
            TextView resultView = (TextView) this.findCachedView(ViewIds.tv_Result);
            resultView.setText("");
        }

    }

    // Looks a view up by id once and caches it.
    public View findCachedView(int id) {
        // The map is created on first use rather than at construction, so whichever caller runs
        // first sets it up.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // Ids are autoboxed to Integer keys. A null from findViewById is stored as null, which
        // reads back as a miss, so an id absent from the layout is searched again on every call.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }
}
