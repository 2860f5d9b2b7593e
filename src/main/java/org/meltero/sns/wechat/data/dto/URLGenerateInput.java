/*
 * Pairs a scheme string with a WeappJump value and gives the pair value semantics. Equals compares
 * both fields with null-safe checks, hashCode combines the same two fields, and toString prints
 * them, so equal instances hash alike and can serve as map keys or set members.
 */
package org.meltero.sns.wechat.data.dto;

import org.meltero.sns.wechat.data.WeappJump;

public class URLGenerateInput  {

    private String scheme;

    private WeappJump jump;

    public String getScheme() {
        return this.scheme;
    }

    public WeappJump getJump() {
        return this.jump;
    }

    public void setScheme(final String scheme) {
        this.scheme = scheme;
    }

    public void setJump(final WeappJump jump) {
        this.jump = jump;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof URLGenerateInput)) return false;
        final URLGenerateInput other = (URLGenerateInput) o;
        // Asks the other object to accept this one as well, so a subclass that overrides canEqual
        // is not equal to a plain instance and equals stays symmetric.
        if (!other.canEqual(this)) return false;
        final Object thisScheme = this.getScheme();
        final Object otherScheme = other.getScheme();
        if (thisScheme == null ? otherScheme != null : !thisScheme.equals(otherScheme))
            return false;
        final Object thisJump = this.getJump();
        final Object otherJump = other.getJump();
        if (thisJump == null ? otherJump != null : !thisJump.equals(otherJump)) return false;
        return true;
    }

    protected boolean canEqual(final Object other) {
        return other instanceof URLGenerateInput;
    }

    @Override
    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final Object scheme = this.getScheme();
        // A null field adds 43 instead of a hash, so with both fields null the result is
        // (1*59+43)*59+43 = 6061.
        result = result * PRIME + (scheme == null ? 43 : scheme.hashCode());
        final Object jump = this.getJump();
        result = result * PRIME + (jump == null ? 43 : jump.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "URLGenerateInput(scheme=" + this.getScheme() + ", jump=" + this.getJump() + ")";
    }

}
