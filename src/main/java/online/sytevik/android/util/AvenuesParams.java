/*
 * Gathers request parameter names, such as merchant, order, amount, currency and return URLs, as
 * shared string constants.
 */
package online.sytevik.android.util;

public class AvenuesParams {

    /**
     * Literal static final strings are compile-time constants, so they are inlined into the code
     * that uses them.
     */
    static final public String ACCESS_CODE = "access_code";
    static final public String MERCHANT_ID = "merchant_id";
    static final public String ORDER_ID = "order_id";
    static final public String CURRENCY = "currency";
    static final public String AMOUNT = "amount";
    static final public String REDIRECT_URL = "redirect_url";
    static final public String CANCEL_URL = "cancel_url";
    static final public String RSA_KEY_URL = "rsa_key_url";
    static final public String COMMAND = "command";

    static final public String ENC_VAL = "enc_val";
}
