/*
 * Checks FileUtil round trips in UTF-8 and GBK, and that writing to the same path again replaces
 * the earlier lines. It also checks that a path under a regular file raises BaseException, and
 * that reading a missing file gives an empty list.
 */
package util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import util.exception.BaseException;

public class FileUtilTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void createThenReadInEachCharset() {
        String path = new File(folder.getRoot(), "notes.txt").getPath();
        FileUtil.createFile(path, "a\nb", "UTF-8");
        assertEquals(Arrays.asList("a", "b"), FileUtil.readFile(path, "UTF-8"));

        // 旧文件被替换
        FileUtil.createFile(path, "中文\n内容", "GBK");
        assertEquals(Arrays.asList("中文", "内容"), FileUtil.readFile(path, "GBK"));
    }

    @Test(expected = BaseException.class)
    public void unwritablePathRefused() throws Exception {
        // 父路径是普通文件, 无法写入
        FileUtil.createFile(new File(folder.newFile(), "x.txt").getPath(), "a", "UTF-8");
    }

    @Test
    public void missingFileReadsEmpty() {
        // A file that was never created reads as an empty list, not as null or an exception.
        assertTrue(FileUtil.readFile(new File(folder.getRoot(), "none.txt").getPath(), "UTF-8").isEmpty());
    }
}
