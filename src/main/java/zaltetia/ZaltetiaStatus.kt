package zaltetia

/** The e-toll state of the driver's vehicle; OFFLINE when the state could not be fetched. */
enum class ZaltetiaStatus { UP, DOWN, UNKNOWN, OFFLINE }
