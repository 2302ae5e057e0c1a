/*
 * Checks that compareValues orders null before any value and treats the same object as equal, and
 * that the natural and reverse natural comparators sort ints and reverse into each other.
 */
package app.sort

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class NaturalOrderTest {
    @Test
    fun compareValuesPutsNullFirstAndIdenticalEqual() {
        val s = "a"
        assertEquals(0, compareValues(s, s))
        // The explicit type argument is needed because two nulls give nothing to infer the type
        // from.
        assertEquals(0, compareValues<String>(null, null))
        assertTrue(compareValues(null, "a") < 0)
        assertTrue(compareValues("a", null) > 0)
        assertTrue(compareValues("a", "b") < 0)
    }

    @Test
    fun naturalOrderSortsAndReversesToTheSingleton() {
        val list = mutableListOf(3, 1, 2)
        list.sortWith(naturalOrder())
        assertEquals(listOf(1, 2, 3), list)
        // assertSame checks identity, so reversed() must hand back the existing singleton rather
        // than a new wrapping comparator.
        assertSame(ReverseNaturalOrder, NaturalOrder.reversed())
        assertSame(NaturalOrder, ReverseNaturalOrder.reversed())
        list.sortWith(naturalOrder<Int>().reversed())
        assertEquals(listOf(3, 2, 1), list)
    }
}
