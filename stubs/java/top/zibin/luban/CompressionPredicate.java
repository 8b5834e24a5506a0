// Stand-in for Luban 1.1.8 (top.zibin.luban, not served here): decides whether a path is compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
