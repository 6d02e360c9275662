#!/usr/bin/env python3
"""Stand-in for the app's server, standard library only: serves the API of APIService on localhost
from a JSON file of visits, and two linked pages for the landing screen. It prints each request.

    python3 stubs/server.py stubs/visits.json 8080
"""
import json
import math
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

visits = json.load(open(sys.argv[1]))
port = int(sys.argv[2])
tokens = []
pages = {
    "/first.html": '<h1>Visits</h1><a href="second.html">Today\'s route</a>',
    "/second.html": '<h1>Today\'s route</h1><a href="first.html">Visits</a>',
}


def metres(lat1, lon1, lat2, lon2):
    """Great-circle distance (haversine)."""
    p1, p2 = math.radians(lat1), math.radians(lat2)
    a = math.sin((p2 - p1) / 2) ** 2 + math.cos(p1) * math.cos(p2) * math.sin(math.radians(lon2 - lon1) / 2) ** 2
    return 2 * 6371000 * math.asin(math.sqrt(a))


def check_in(body):
    latitude, longitude, entering = float(body["latitude"]), float(body["longitude"]), bool(body["entering"])
    if body.get("visit") is None:
        found = [v for v in visits if metres(latitude, longitude, v["latitude"], v["longitude"]) <= v["radius"]]
    else:
        found = [v for v in visits if v["id"] == int(body["visit"])]
    if not found:
        return "No visit here"
    return ("Checked in at " if entering else "Checked out of ") + found[0]["name"]


class Handler(BaseHTTPRequestHandler):
    def answer(self, code, body, kind="application/json"):
        data = (body if kind == "text/html" else json.dumps(body)).encode()
        self.send_response(code)
        self.send_header("Content-Type", kind)
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def do_GET(self):
        if self.path == "/landing":
            self.answer(200, {"url": f"http://localhost:{port}/first.html"})
        elif self.path == "/visits":
            self.answer(200, visits)
        elif self.path in pages:
            self.answer(200, pages[self.path], "text/html")
        else:
            self.answer(404, {"result": "Not found"})

    def do_POST(self):
        try:
            body = json.loads(self.rfile.read(int(self.headers.get("Content-Length", 0))))
            print(self.path, body, flush=True)
            if self.path == "/checkin":
                self.answer(200, {"result": check_in(body)})
            elif self.path == "/token":
                tokens.append(body["token"])
                self.answer(200, {"result": f"Token stored ({len(tokens)} in all)"})
            else:
                self.answer(404, {"result": "Not found"})
        except (ValueError, KeyError, TypeError, AttributeError):
            self.answer(400, {"result": "Bad request"})


ThreadingHTTPServer(("localhost", port), Handler).serve_forever()
