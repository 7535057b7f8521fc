package com.common.util.tag;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServletRequest;

public class Jpage {
	private int totalRow;	//总记录
	private String par="";	//获取参数的条件
	private int pageNum;	//总页数
	private int currentPage;//当前页数
	private int pageSize=10;	//每页的容量
	private int askedPage;	// the page asked for, before the clamp

	public Jpage(int totalRow,HttpServletRequest req,String par) {
		super();
		this.totalRow = totalRow;
		// pageNum starts from the default pageSize of 10, and setPageSize computes it again.
		// For example, 25 rows give ceil(2.5) = 3 pages.
		this.pageNum=(int) (Math.ceil(((double)totalRow)/pageSize));
		// Zero rows would give 0 pages. Forcing 1 keeps the currentPage clamp at page 1 and keeps
		// getBegin non-negative.
		if (this.pageNum<1) {
			this.pageNum=1;
		}
		// A missing or non-numeric currentPage value gives page 1.
		try {
			this.currentPage=req.getParameter("currentPage")==null ? 1 : Integer.parseInt(req.getParameter("currentPage"));
		} catch (NumberFormatException e) {
			this.currentPage=1;
		}
		this.askedPage=this.currentPage;
		if (this.currentPage<1) {
			this.currentPage=1;
		}
		if (this.currentPage>this.pageNum) {
			this.currentPage=this.pageNum;
		}
		String parValue="";
		if (req.getParameter(par)!=null && !req.getParameter(par).equals("") && !req.getParameter(par).equals("null")) {
			parValue=req.getParameter(par);
		}else {
			parValue="";
		}
		//参数值编码后再放入链接
		try {
			parValue=URLEncoder.encode(parValue, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			parValue="";
		}
		// This is a query fragment beginning with "&", meant to follow currentPage in every link.
		this.par="&"+par+"="+parValue;
	}

	public int getTotalRow() {
		return totalRow;
	}

	public void setTotalRow(int totalRow) {
		this.totalRow = totalRow;
	}


	public String getPar() {
		return par;
	}

	public void setPar(String par) {
		this.par=par;
	}

	public int getPageNum() {
		return pageNum;
	}

	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
		this.askedPage = currentPage;
	}

	public int getPageSize() {
		return pageSize;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
		// The page count and the currentPage clamp follow the new size.
		this.pageNum=Math.max(1, (int) (Math.ceil(((double)totalRow)/pageSize)));
		this.currentPage=Math.min(Math.max(this.askedPage, 1), this.pageNum);
	}

	public int getBegin() {
		// This is the row offset of the current page: page 3 with size 10 gives 20.
		return (this.currentPage-1)*(this.pageSize);
	}

}
