// Stand-ins under made-up names: a registry of entries and a holder of child holders and keys, with an entry's state
// (current its item) and an item's key, as app.ui.actions.CleanupAction kinds 6–9 drop them. Nothing builds them.
package registry

class Registry {
    @JvmField val entries: MutableList<Entry> = ArrayList()
}

class Entry

class ItemHolder {
    @JvmField val children: MutableList<ItemHolder> = ArrayList()
    @JvmField val keys: MutableSet<EntryKey> = LinkedHashSet()
}

class EntryState(@JvmField val current: runtime.MutableState<Any?>)

class Item(@JvmField val key: EntryKey)

class EntryKey
