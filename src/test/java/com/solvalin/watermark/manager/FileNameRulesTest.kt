/*
 * Checks FileOperateManager's path helpers: media type by suffix, extension and base name.
 */
package com.solvalin.watermark.manager

import org.junit.Assert.assertEquals
import org.junit.Test

class FileNameRulesTest {
    @Test
    fun mediaTypeIsVideoOnlyForTheListedLowerCaseSuffixes() {
        // 2 marks video and 1 everything else; matching is case-sensitive and on the suffix alone,
        // so a.MP4 and mp4.jpg both give 1.
        assertEquals(listOf(2, 2, 2, 1, 1, 1),
            listOf("/d/a.mp4", "/d/a.3gp", "/d/a.rm", "/d/a.png", "/d/a.MP4", "/d/mp4.jpg")
                .map { FileOperateManager.getMediaType(it) })
    }

    @Test
    fun extensionKeepsItsDotAndANameWithoutOneComesBack() {
        assertEquals(".jpg", FileOperateManager.getFileExtension("/sd/pic/a.b.jpg"))
        // A name ending in a dot gives back the whole path, not an empty extension.
        assertEquals("/sd/pic/a.", FileOperateManager.getFileExtension("/sd/pic/a."))
        assertEquals("", FileOperateManager.getFileExtension(""))
    }

    @Test
    fun baseNameDropsFolderAndLastExtension() {
        assertEquals("a.b", FileOperateManager.getFileBaseName("/sd/pic/a.b.jpg"))
        assertEquals("IMG_1_Mark2", FileOperateManager.getFileBaseName("/DCIM/x/IMG_1_Mark2.png"))
        // Without a dot the whole path comes back, folders included; without a folder only the
        // extension is dropped.
        assertEquals("/sd/pic/noext", FileOperateManager.getFileBaseName("/sd/pic/noext"))
        assertEquals("a", FileOperateManager.getFileBaseName("a.jpg"))
    }
}
