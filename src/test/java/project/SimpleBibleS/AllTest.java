/*
 * Checks, with the app's real resources, that explode and implode round-trip bookmark strings and
 * that getUnit picks the psalm unit only for a count of 150.
 */
package project.SimpleBibleS;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AllTest {
    private final All utils = new All(RuntimeEnvironment.getApplication());

    @Test
    public void explodeAndImplode() {
        assertEquals(0, utils.explode("", "abc").size());
        assertEquals("", utils.implode(utils.explode("", "abc"), "abc"));
        List<String> parts = Arrays.asList("1:创世记:1:1:a.b", "", "2:出埃及记:3:4:c");
        // The empty middle entry survives the round trip because explode splits with limit -1.
        assertEquals(parts, utils.explode(utils.implode(parts, "abc"), "abc"));
        // The delimiter is quoted, so "." is not a regex wildcard.
        assertEquals(Arrays.asList("a", "b"), utils.explode("a.b", "."));
    }

    @Test
    public void psalmsCountInPsalmUnitOthersInChapters() {
        assertEquals("篇", utils.getUnit(150));
        assertEquals("章", utils.getUnit(50));
    }
}
