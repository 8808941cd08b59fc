/*
 * Reflects over the classes nested in R and checks the int ids their fields hold: top byte 0x7f,
 * one shared upper 16 bits per class, distinct upper bits between classes, and no id repeated
 * across all classes.
 */
package com.AlleFen.SuperShoot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest
{

    @Test
    public void idsAreAppIdsWithOneTypePerClassAndNoRepeats() throws Exception
    {
        Set<Integer> types = new HashSet<Integer>();
        Set<Integer> ids = new HashSet<Integer>();
        for (Class<?> nested : R.class.getDeclaredClasses())
        {
            Integer type = null;
            for (Field field : nested.getDeclaredFields())
            {
                // A null receiver works only for static fields, so an instance field makes getInt
                // throw here.
                int id = field.getInt(null);
                String name = nested.getSimpleName() + "." + field.getName();
                assertEquals(name + " is not an app id", 0x7f, id >>> 24);
                if (type == null)
                {
                    // The first field fixes its class's type, e.g. 0x7f020001 gives 0x7f02.
                    type = id >>> 16;
                    assertTrue(name + " shares its type with another class", types.add(type));
                }
                assertEquals(name + " has another type than its class", type.intValue(), id >>> 16);
                assertTrue(name + " repeats an id", ids.add(id));
            }
        }
    }
}
