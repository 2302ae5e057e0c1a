/*
 * Null-aware comparison in which null sorts first, plus a typed view of the shared NaturalOrder
 * comparator.
 */
package app.sort

fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    if (a === b) return 0
    // e.g. a=null, b=5 gives -1; two nulls already returned 0 at the identity check.
    if (a === null) return -1
    if (b === null) return 1

    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

@Suppress("UNCHECKED_CAST")
fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrder as Comparator<T>
