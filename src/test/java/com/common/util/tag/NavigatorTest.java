/*
 * Renders the Navigator tag into a mock page and checks its first, previous, numbered, next and
 * last links and its summary, then checks the page windows that getStep returns.
 */
package com.common.util.tag;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

public class NavigatorTest {
	@Test
	public void rendersTheNavigator() throws Exception {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setParameter("currentPage", "3");
		req.setParameter("keyword", "a b");
		// The tag renders from the Jpage put on the request under jpage.
		req.setAttribute("jpage", new Jpage(95, req, "keyword"));
		MockHttpServletResponse resp = new MockHttpServletResponse();
		resp.setCharacterEncoding("UTF-8");
		MockPageContext pageContext = new MockPageContext(new MockServletContext(), req, resp);
		Navigator navigator = new Navigator();
		navigator.setPageContext(pageContext);
		navigator.setStep(5);
		navigator.doStartTag();
		// The page context's writer buffers output, so it is flushed before the response body is
		// read.
		pageContext.getOut().flush();
		String html = resp.getContentAsString();
		assertTrue(html.contains("?currentPage=1&keyword=a+b\">首页</a>"));
		assertTrue(html.contains("?currentPage=2&keyword=a+b\">上一页</a>"));
		assertTrue(html.contains("color='red'>3</font>"));
		assertTrue(html.contains("?currentPage=5&keyword=a+b\">5</a>"));
		// With a step of 5 around page 3, the numbered links stop at page 5.
		assertFalse(html.contains(">6</a>"));
		assertTrue(html.contains("?currentPage=4&keyword=a+b\">下一页</a>"));
		assertTrue(html.contains("?currentPage=10&keyword=a+b\">末页</a>"));
		assertTrue(html.contains("<b>当前3/10页，总共95条记录。</b>"));
	}

	@Test
	public void windowsTheStepPages() {
		Navigator navigator = new Navigator();
		// A window of 5 shrinks to 1-3 when only 3 pages exist, shifts to 1-5 or 16-20 at the ends
		// of 20 pages, and is centred as 8-12 around page 10.
		assertArrayEquals(new int[]{1, 3}, navigator.getStep(2, 5, 3));
		assertArrayEquals(new int[]{1, 5}, navigator.getStep(2, 5, 20));
		assertArrayEquals(new int[]{16, 20}, navigator.getStep(20, 5, 20));
		assertArrayEquals(new int[]{8, 12}, navigator.getStep(10, 5, 20));
	}
}
