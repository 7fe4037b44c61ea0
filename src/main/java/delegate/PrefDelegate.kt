package delegate

/**
 * Base of a preference property delegate. A null key stores the value under the property's name.
 */
abstract class PrefDelegate(val key: String?)
