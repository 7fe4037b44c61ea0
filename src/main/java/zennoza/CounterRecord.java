/*
 * Getter and setter pairs for an int count, a String label and a long total.
 */
package zennoza;

public interface CounterRecord {
    int getCount();

    String getLabel();

    long getTotal();

    void setCount(int count);

    void setLabel(String label);

    void setTotal(long total);
}
