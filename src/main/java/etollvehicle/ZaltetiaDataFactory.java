package etollvehicle;

/** Source of the e-toll data that ZaltetiaPresenter builds for the vehicle's business. */
public final class ZaltetiaDataFactory {
}
