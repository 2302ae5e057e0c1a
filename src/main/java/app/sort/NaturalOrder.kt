/*
 * Compares values by their own compareTo in ascending order; reversed() returns
 * ReverseNaturalOrder.
 */
package app.sort

object NaturalOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = a.compareTo(b)
    override fun reversed(): Comparator<Comparable<Any?>> = ReverseNaturalOrder
}
