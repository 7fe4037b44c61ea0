/*
 * Getter and setter pairs for two double fields, metricA and metricB.
 */
package zennoza;

public interface MetricsRecord {
    double getMetricA();

    double getMetricB();

    void setMetricA(double metricA);

    void setMetricB(double metricB);
}
