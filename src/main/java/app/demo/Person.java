/*
 * Holds a person's name and an age stored as a boxed Integer.
 */
package app.demo;

public final class Person {
    public String name;
    public Integer age;

    public Person(int i, String n, int a) {
        age = i;
        name = n;
        age = a;
    }
}
