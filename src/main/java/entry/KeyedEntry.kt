package entry

// An entry sorted by its key (SortComparator's and ComparatorDispatch's last case).
open class KeyedEntry(val key: String)
