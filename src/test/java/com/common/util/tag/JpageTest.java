/*
 * Checks how Jpage turns a row count and the request's currentPage and keyword into page count,
 * clamped current page, first-row offset and query suffix, and that setPageSize recomputes them.
 */
package com.common.util.tag;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

public class JpageTest {
	/**
	 * Both parameters go on a mock request, and the last argument names the single parameter that
	 * getPar carries forward.
	 */
	private static Jpage page(int totalRow, String currentPage, String keyword) {
		MockHttpServletRequest req = new MockHttpServletRequest();
		req.setParameter("currentPage", currentPage);
		req.setParameter("keyword", keyword);
		return new Jpage(totalRow, req, "keyword");
	}

	@Test
	public void pagesARequest() {
		Jpage jpage = page(95, "3", "a b");
		assertEquals(10, jpage.getPageNum());
		assertEquals(3, jpage.getCurrentPage());
		assertEquals(20, jpage.getBegin());
		assertEquals(10, jpage.getPageSize());
		assertEquals("&keyword=a+b", jpage.getPar());
		Jpage small = page(95, "15", null);
		// With 5 rows per page, 95 rows make 19 pages, and page 15 starts at row (15-1)*5 = 70.
		small.setPageSize(5);
		assertEquals(19, small.getPageNum());
		assertEquals(15, small.getCurrentPage());
		assertEquals(70, small.getBegin());
	}

	@Test
	public void clampsThePageAndEmptiesTheFilter() {
		assertEquals(1, page(95, null, null).getCurrentPage());
		assertEquals(1, page(95, "0", null).getCurrentPage());
		assertEquals(10, page(95, "999", null).getCurrentPage());
		Jpage large = page(95, "10", null);
		// At 20 rows per page only 5 pages remain, so page 10 falls back to 5 and begins at row
		// (5-1)*20 = 80.
		large.setPageSize(20);
		assertEquals(5, large.getPageNum());
		assertEquals(80, large.getBegin());
		Jpage empty = page(0, "2", null);
		assertEquals(1, empty.getPageNum());
		assertEquals(0, empty.getBegin());
		assertEquals("&keyword=", page(95, null, "").getPar());
		assertEquals("&keyword=", page(95, null, "null").getPar());
	}
}
