/*
 * Reflects over every nested class of R and checks each field's int value: the top byte must be
 * 0x7f, bits 16 to 23 must match within a class yet differ between classes, and no value may
 * repeat.
 */
package com.ralnerex.science10286;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachClassHoldsUniqueIdsOfOneTypeInTheAppPackage() throws Exception {
        // Both sets span all classes, so duplicates are caught across classes too.
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            int type = -1;
            for (Field field : kind.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = "R." + kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (type < 0) {
                    // The first field sets the class's type byte, e.g. 0x7f0a0003 gives 0x0a, and
                    // later fields must match it.
                    type = id >>> 16 & 0xff;
                    assertTrue(name + " type byte taken by another class", types.add(type));
                }
                assertEquals(name + " type byte", type, id >>> 16 & 0xff);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
