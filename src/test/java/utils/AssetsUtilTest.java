/*
 * Checks that AssetsUtil reads a bundled page as text, returns null for an empty or null path
 * instead of throwing, and throws IOException for a path that is not among the app's assets.
 */
package utils;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AssetsUtilTest {

    @Test
    public void readFileReadsBundledPagesAsText() throws Exception {
        AssetsUtil assets = AssetsUtil.getInstance(RuntimeEnvironment.getApplication());

        assertTrue(assets.readFile("kinhtang/index.html").contains("Tam Tạng Kinh"));
        assertNull(assets.readFile(""));
        assertNull(assets.readFile(null));
        assertThrows(IOException.class, () -> assets.readFile("kinhtang/missing.html"));
    }
}
