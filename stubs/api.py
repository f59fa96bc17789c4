# Stand-in for the course app's HTTP API, in memory: python3 stubs/api.py [port] [country]
import json, sys, uuid
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer

port, country = sys.argv[1:] + ["8089", "US"][len(sys.argv) - 1:]
devices, passwords, emails = [], {}, {}
new = lambda: uuid.uuid4().hex

class Api(BaseHTTPRequestHandler):
	def answer(self, body, code=200):
		self.send_response(code)
		self.end_headers()
		self.wfile.write(json.dumps(body).encode())

	def do_POST(self):
		path, _, event = self.path.partition("?event=")
		data = json.loads(self.rfile.read(int(self.headers["Content-Length"] or 0)) or "{}")
		email, password = data.get("email"), data.get("password")
		if path == "/visits":
			self.answer({"hash": new(), "visitor": {"hash": self.headers["X-Visitor"] or new()}, "country": {"id": country}})
		elif path == "/devices":
			devices.append(dict(data, event=event))
			self.answer({})
		elif not (email and password):
			self.answer({"message": "Email and password needed"}, 400)
		elif passwords.setdefault(email, password) != password:
			self.answer({"message": "Wrong password"}, 401)
		else:
			token = new()
			emails[token] = email
			self.answer({"token": token})

	def do_GET(self):
		email = emails.get((self.headers["Authorization"] or "")[7:])
		if self.path == "/devices":
			self.answer(devices)
		elif self.path == "/users/me" and email:
			self.answer({"id": list(passwords).index(email) + 1, "email": email})
		else:
			self.answer({"message": "Not logged in"}, 401)

ThreadingHTTPServer(("127.0.0.1", int(port)), Api).serve_forever()
