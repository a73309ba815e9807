/*
 * Checks the trimmed text of form EditText fields. Each method stops at the first failed rule,
 * puts a message on the field with setError and returns false. When every rule passes, it returns
 * true without setting an error.
 */
package in.ixvatia.android.smarten_service_engineer.utils.util;

import android.util.Patterns;
import android.widget.EditText;

public class InputValidation {
    /*
    *       Validation For User Registration
            <li>firstName</li>
     */
    public static boolean validateFirstName(EditText editText) {
        String firstName = editText.getText().toString().trim();

        if (firstName == null || firstName.isEmpty()) {
            editText.setError("Please enter your Name");

            return false;
        }
        return true;
    }

    /*
     *       Validation For User Registration otherReason
     */
    public static boolean validateotherReason(EditText editText) {
        String otherReason = editText.getText().toString().trim();

        if (otherReason == null || otherReason.isEmpty()) {
            editText.setError("Please enter reason");

            return false;
        }

        return true;
    }

    /*
    *       Validation For User Registration
            <li>email</li>
             */
    public static boolean validateEmail(EditText editText) {
        String email = editText.getText().toString().trim();

        if (email == null || email.isEmpty()) {
            editText.setError("Please enter your email");

            return false;
        } else if (!email.matches(Patterns.EMAIL_ADDRESS.pattern())) {
            editText.setError("Please enter valid email address");

            return false;
        }
        return true;
    }

    /*
     *       Validation For User Registration
    <li>mobile</li>
             */
    public static boolean validateMobile(EditText editText) {
        String mobile = editText.getText().toString().trim();

        if (mobile == null || mobile.isEmpty()) {
            editText.setError("Please enter your contact number");

            return false;
        } else if (!mobile.matches("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[0-9]\\d{9}$")) {
            editText.setError("Please enter valid contact number");

            return false;
        } else if (mobile.length() != 10) {
            editText.setError("Contact number digits should be 10");

            return false;
        }
        return true;
    }

    /*
     *       Validation For OTP
     */
    public static boolean validateOTP(EditText editText) {
        String otp = editText.getText().toString().trim();

        if (otp == null || otp.isEmpty()) {
            editText.setError("Please enter otp number");

            return false;
        } else if (otp.length() != 4) {
            editText.setError("OTP number digits should be 4");

            return false;
        }
        return true;
    }


}
