/*
 * Tests the R class's constants: one pins a layout value, the other reads every static int field
 * of each nested class by reflection and checks its high bytes and uniqueness.
 */
package com.renrania.books32518;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void readsIdByName() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
    }

    @Test
    public void idsSharePackageAndTypeBytePerClassAndNeverRepeat() throws Exception {
        // Holds ids from all nested classes, so a value reused across two classes also fails.
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // -1 means unset; the first field fixes bits 16–23, and later fields must match, e.g.
            // 0x7f0b001c gives 0x0b.
            int typeByte = -1;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                if (typeByte < 0) typeByte = id >>> 16 & 0xff;
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                assertTrue(name + " repeats", seen.add(id));
            }
        }
        // Pins the nested class count at 8, so adding or removing one fails here.
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
