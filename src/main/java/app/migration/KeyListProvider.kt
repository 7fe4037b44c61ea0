package app.migration

/**
 * Lists the state names: the current one, the one under migration if there is one,
 * and one `@key:name` item per entry.
 */
internal class KeyListProvider(private val registry: MigrationState) : () -> Array<String> {
    override fun invoke(): Array<String> {
        val keys = mutableListOf<String>()
        // Order is fixed: current first, then the migrating state, then entries in registry
        // iteration order.
        keys.add(registry.current.name)
        registry.underMigration?.let { keys.add("under-migration:${it.name}") }
        registry.entries.forEach { keys.add("@${it.key}:${it.value.name}") }
        return keys.toTypedArray()
    }
}
