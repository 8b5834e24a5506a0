package app.ui.placeholder;

/**
 *
 * Class: EmptyPlaceholder
 * Description: 占位符
 */
public class EmptyPlaceholder {
}
