// Stand-in for the style class of Google's native ad templates module (not served here; the project
// imports it from package y0): a style with no attributes set.
package y0;

public class NativeTemplateStyle {
    private NativeTemplateStyle() {
    }

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
