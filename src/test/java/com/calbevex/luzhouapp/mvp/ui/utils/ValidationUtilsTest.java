/*
 * Runs ValidationUtils' static predicates under Robolectric, each with one input that passes and
 * several that fail.
 */
package com.calbevex.luzhouapp.mvp.ui.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The phone and password rules that registration, login and password reset check before they call the server. */
@RunWith(RobolectricTestRunner.class)
public class ValidationUtilsTest {

    @Test
    public void phoneMustBeElevenDigitsOfAKnownPrefix() {
        assertTrue(ValidationUtils.isElevenDigits("13812345678"));
        // Ten digits fail the length check.
        assertFalse(ValidationUtils.isElevenDigits("1381234567"));
        assertTrue(ValidationUtils.isMobileNumber("15912345678"));
        // Prefix 129 is rejected even with eleven digits, while 159 passes, so isMobileNumber
        // checks more than length.
        assertFalse(ValidationUtils.isMobileNumber("12912345678"));
        // A letter in the last place fails, and so does the empty string on the next line.
        assertFalse(ValidationUtils.isMobileNumber("1381234567a"));
        assertFalse(ValidationUtils.isMobileNumber(""));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(ValidationUtils.isAlphanumericPassword("abc123"));
        // Five characters fall one below the minimum of six, and seventeen on the next line fall
        // one above the maximum of sixteen.
        assertFalse(ValidationUtils.isAlphanumericPassword("abc12"));
        assertFalse(ValidationUtils.isAlphanumericPassword("abcdefghij1234567"));
        // A space is neither letter nor digit, so it fails.
        assertFalse(ValidationUtils.isAlphanumericPassword("abc 123"));
        // Null gives false instead of throwing.
        assertFalse(ValidationUtils.isAlphanumericPassword(null));
    }
}
