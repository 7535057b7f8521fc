<%@ page contentType="text/html;charset=UTF-8" import="com.common.util.tag.Jpage" %>
<%@ taglib prefix="page" uri="urn:com.common.util.tag" %>
<%
	// A list of 95 rows: a real caller counts its rows in its data.
	Jpage jpage = new Jpage(95, request, "keyword");
	request.setAttribute("jpage", jpage);
	for (int i = jpage.getBegin(); i < jpage.getBegin() + jpage.getPageSize() && i < jpage.getTotalRow(); i++) {
		out.println((i + 1) + "<br>");
	}
%>
<page:navigator step="5"/>
