/*
 * Uses reflection to check that generated resource ids are unique, carry package byte 0x7f and one
 * type byte per nested class, and that build constants match the package and build type.
 */
package com.games.bottle.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class PremiumTest {
	@Test
	public void resourceIdsAreDistinctAndInTheirTypeBlock() throws Exception {
		Set<Integer> seen = new HashSet<>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			Set<Integer> typeBytes = new HashSet<>();
			for (Field field : type.getFields()) {
				int id = field.getInt(null);
				assertTrue(type.getSimpleName() + "." + field.getName(), seen.add(id));
				assertEquals(0x7f, id >>> 24);
				// Bits 16 to 23 are the type byte, so 0x7f020001 gives 0x02.
				typeBytes.add((id >> 16) & 0xff);
			}
			assertEquals(type.getSimpleName(), 1, typeBytes.size());
		}
	}

	@Test
	public void buildIdentityIsConsistent() {
		// DEBUG must be true exactly when the build type is debug.
		assertEquals("debug".equals(BuildConfig.BUILD_TYPE), BuildConfig.DEBUG);
		assertEquals(BuildConfig.APPLICATION_ID, BuildConfig.class.getPackage().getName());
		assertEquals(BuildConfig.APPLICATION_ID, R.class.getPackage().getName());
	}
}
