package sollato;

/**
 * Turns e-toll alert pushes into ZaltetiaData; ZaltetiaEventMapper (kind 1) does the mapping for
 * the controller that holds it.
 */
public final class ZaltetiaAlertMapper {
}
