/*
 * Splits a raw payment result string into its resultStatus and result values.
 */
package com.model;

/**
 * 支付宝支付结果：解析 resultStatus={...};result={...};memo={...}
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * Null input leaves both fields null. Each part needs "={" and a closing brace:
     * "resultStatus={9000};result={ok}" gives resultStatus 9000 and result ok; other keys such as
     * memo are ignored, a repeated key keeps its last value, and a value containing ';' is split
     * apart and then skipped.
     */
    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String part : rawResult.split(";")) {
            int eq = part.indexOf("={");
            if (eq < 0 || !part.endsWith("}")) {
                continue;
            }
            String key = part.substring(0, eq);
            String value = part.substring(eq + 2, part.length() - 1);
            if (key.equals("resultStatus")) {
                resultStatus = value;
            } else if (key.equals("result")) {
                result = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
