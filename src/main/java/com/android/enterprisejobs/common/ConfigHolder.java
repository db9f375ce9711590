/*
 * Empty package-private class with no members, visible only inside this package.
 */
package com.android.enterprisejobs.common;

class ConfigHolder {
}
