package com.bytedance.sdk.openadsdk;

/** Stand-in for the CSJ ad SDK's constants: only the one the project uses. */
public class TTAdConstant {
    public static final int VERTICAL = 1;
}
