/*
 * Lets a controller method take a Page parameter built from the query parameters current, size,
 * ascs and descs. Ascending orders are added before descending ones. A sort column containing
 * anything but word characters is skipped instead of reaching SQL.
 */
package im.shs.tick.mybatis.resolver;

import com.baomidou.mybatisplus.core.metadata.OrderItem;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

import java.util.regex.Pattern;

import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * 由请求参数构建分页 Page，排序字段只接受普通列名，防止 SQL 注入
 */
public class SqlFilterArgumentResolver implements HandlerMethodArgumentResolver {

    /**
     * Word characters only (letters, digits, underscore), so dots, spaces, quotes and semicolons
     * fail.
     */
    private static final Pattern COLUMN = Pattern.compile("\\w+");

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Exact type match: a Page subclass or an IPage parameter is not handled here.
        return parameter.getParameterType().equals(Page.class);
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) {
        // Starts from the Page defaults; a parameter that is absent leaves its default unchanged.
        Page<?> page = new Page<>();
        String current = webRequest.getParameter("current");
        String size = webRequest.getParameter("size");
        if (current != null) {
            // A non-numeric value throws NumberFormatException out of the resolver.
            page.setCurrent(Long.parseLong(current));
        }
        if (size != null) {
            page.setSize(Long.parseLong(size));
        }
        // ascs are added first, so ascs=a&descs=b gives a ascending, then b descending.
        addOrders(page, webRequest.getParameterValues("ascs"), true);
        addOrders(page, webRequest.getParameterValues("descs"), false);
        return page;
    }

    private void addOrders(Page<?> page, String[] columns, boolean asc) {
        if (columns == null) {
            return;
        }
        for (String column : columns) {
            // matches() tests the whole string: "name;drop table x" fails and is silently dropped,
            // while "name" passes.
            if (COLUMN.matcher(column).matches()) {
                page.addOrder(asc ? OrderItem.asc(column) : OrderItem.desc(column));
            }
        }
    }
}
